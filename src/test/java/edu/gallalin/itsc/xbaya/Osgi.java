/*
 * Boots an Equinox framework inside the test JVM, installs every class path entry and the ivics
 * folder in place as bundles, and starts those that resolve. getBundle then maps a class loaded
 * from the class path back to the bundle installed from the same location.
 */
package edu.gallalin.itsc.xbaya;

import java.io.File;
import java.security.CodeSource;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/** Starts Equinox in the test JVM with the bundles of the class path and the ivics folder. */
public class Osgi implements FrameworkUtilHelper {
	private static final Map<String, Bundle> bundles = new HashMap<String, Bundle>();

	public static void start() throws Exception {
		// Storage lives under target and is named by process id, so parallel test JVMs do not
		// share it.
		String area = new File("target/osgi-" + ProcessHandle.current().pid()).toURI().toString();
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				"org.osgi.framework.bootdelegation", "*", "osgi.parentClassloader", "fwk",
				"org.osgi.framework.storage", area, "org.osgi.framework.storage.clean", "onFirstInit",
				"osgi.instance.area", area + "instance", "osgi.user.area", area + "user"));
		framework.start();
		for (String path : (System.getProperty("java.class.path") + ":ivics").split(":")) {
			String location = new File(path).getAbsoluteFile().toURI().toString();
			try {
				// The Equinox jar is the framework itself; entries that are not bundles throw and
				// are skipped.
				if (!path.contains("org.eclipse.osgi-")) {
					bundles.put(location, framework.getBundleContext().installBundle("reference:" + location));
				}
			} catch (Exception notBundle) {
			}
		}
		for (Bundle bundle : bundles.values()) {
			try {
				// Fragments cannot be started; they attach to their host when it resolves.
				if (bundle.getHeaders().get("Fragment-Host") == null) {
					bundle.start();
				}
			} catch (Exception unresolved) {
			}
		}
	}

	public Optional<Bundle> getBundle(Class<?> type) {
		CodeSource source = type.getProtectionDomain().getCodeSource();
		return Optional.ofNullable(source == null ? null : bundles.get(source.getLocation().toString()));
	}
}
