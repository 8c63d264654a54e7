package cn.zh.generator;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Assert;
import org.junit.Before;
import org.w3c.dom.Document;

import cn.zh.generator.service.config.DefaultGeneratorConfig;

import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionProxy;
import com.opensymphony.xwork.ActionProxyFactory;

import freemarker.template.Configuration;
import freemarker.template.Template;

/**
 * Points generator.dir.src and generator.dir.WebContent at a new temporary folder holding a copy
 * of the template tree (without saved definitions), and runs actions through XWork with the
 * project's own xwork.xml.
 */
public abstract class GeneratorTestSupport {
	protected File src;
	protected File web;

	@Before
	public void copyTemplateTree() throws IOException {
		// A new folder for each test, so files written by one test never reach another.
		Path dir = Files.createTempDirectory("generator");
		Path from = Paths.get("workspace/src/cn/zh/generator/template");
		Path to = dir.resolve("src/cn/zh/generator/template");
		try (Stream<Path> files = Files.walk(from)) {
			// Files.walk lists a directory before its contents, so the target folder exists before
			// any file is copied into it.
			for (Path p : (Iterable<Path>) files::iterator) {
				// For example, from/dao/database.xml maps to to/dao/database.xml.
				Path target = to.resolve(from.relativize(p).toString());
				// Path.endsWith below compares whole name elements: among the .xml files, only a
				// database.xml inside a dao folder is copied.
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else if (!p.toString().endsWith(".xml") || p.endsWith("dao/database.xml")) {
					// definitions that a run of the application left behind are not copied
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		src = dir.resolve("src").toFile();
		// WebContent is only named here; nothing is copied into it.
		web = dir.resolve("WebContent").toFile();
		// The config is a shared singleton, so every later lookup in this JVM reads these folders
		// until the next test sets them again.
		DefaultGeneratorConfig.getInstance().getConfigProp().setProperty("generator.dir.src", src.getPath());
		DefaultGeneratorConfig.getInstance().getConfigProp().setProperty("generator.dir.WebContent", web.getPath());
	}

	/**
	 * Runs one action of the given namespace with the request parameters given as name, value
	 * pairs; results are not executed.
	 */
	protected Object run(String namespace, String actionName, String... nameValues) throws Exception {
		Map parameters = new HashMap();
		// Names and values must come in pairs; an odd count throws ArrayIndexOutOfBoundsException
		// on the last name. Each value is wrapped in a one-element array, the form request
		// parameters take.
		for (int i = 0; i < nameValues.length; i += 2) {
			parameters.put(nameValues[i], new String[] { nameValues[i + 1] });
		}
		return run(namespace, actionName, parameters);
	}

	/**
	 * Runs one action with a ready parameter map (values are String arrays).
	 */
	protected Object run(String namespace, String actionName, Map parameters) throws Exception {
		Map extraContext = new HashMap();
		extraContext.put(ActionContext.PARAMETERS, parameters);
		// The false flag keeps XWork from executing the result, so no view is rendered.
		ActionProxy proxy = ActionProxyFactory.getFactory().createActionProxy(namespace, actionName, extraContext,
				false);
		proxy.execute();
		// Returning the action lets a test read what it loaded or built.
		return proxy.getAction();
	}

	protected String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Parses a generated XML file without fetching its DTD.
	 */
	protected Document parseXml(File f) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without this the parser would fetch the DTD named in a DOCTYPE.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder().parse(f);
	}

	/**
	 * Reads a generated FreeMarker page; fails unless FreeMarker parses it.
	 */
	protected String readPage(File f) throws Exception {
		String page = read(f);
		// The template is built only so FreeMarker parses the page; a syntax error throws here.
		new Template(f.getName(), new StringReader(page), new Configuration(Configuration.VERSION_2_3_32));
		return page;
	}

	/**
	 * Compiles generated Java sources together into a temporary folder; fails unless javac does.
	 */
	protected void compile(File... sources) throws IOException {
		// Two extra slots for "-d" and the output folder.
		String[] arguments = new String[sources.length + 2];
		arguments[0] = "-d";
		arguments[1] = Files.createTempDirectory("classes").toString();
		for (int i = 0; i < sources.length; i++) {
			arguments[i + 2] = sources[i].getPath();
		}
		// javac returns 0 on success; with null streams its messages go to System.err.
		Assert.assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments));
	}
}
