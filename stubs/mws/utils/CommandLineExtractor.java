// Stand-in for the batch-file extension's WSDL reader. Its convention: the input message of an
// operation is named <operation>Request, and each of its parts names its command-line flag in a
// plain attribute, as in <part name="inputFile" flag="-i"/>.
package mws.utils;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CommandLineExtractor {
	public static Map<String, String> getWSDLCommandLineArgument(String wsdlUrl, String operation) {
		Map<String, String> flags = new HashMap<String, String>();
		try {
			NodeList parts = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(wsdlUrl)
					.getElementsByTagName("part");
			for (int i = 0; i < parts.getLength(); i++) {
				Element part = (Element) parts.item(i);
				if (((Element) part.getParentNode()).getAttribute("name").equals(operation + "Request")
						&& part.hasAttribute("flag")) {
					flags.put(part.getAttribute("name"), part.getAttribute("flag"));
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read the WSDL " + wsdlUrl, e);
		}
		return flags;
	}
}
