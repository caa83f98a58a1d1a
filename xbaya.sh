#!/bin/sh
# Starts the workbench from the bundles that `mvn package` collects in target/plugins.
cd "$(dirname "$0")/target" || exit 1
mkdir -p configuration
bundles=$(ls plugins | grep -v -e '^org.eclipse.osgi.jar$' -e launcher | sed -e 's/^/reference:file:/' \
	-e 's/\(felix.scr\|equinox.common\|equinox.event\).jar$/&@2:start/' -e 's/core.runtime.jar$/&@start/' | paste -sd, -)
cat > configuration/config.ini <<INI
osgi.framework=file\:plugins/org.eclipse.osgi.jar
eclipse.application=edu.gallalin.itsc.xbaya.application
osgi.bundles.defaultStartLevel=4
org.osgi.framework.bootdelegation=sun.awt.X11
osgi.bundles=$bundles
INI
exec java -jar plugins/org.eclipse.equinox.launcher.jar -configuration "$PWD/configuration" -data "$PWD/workspace" -consoleLog "$@"
