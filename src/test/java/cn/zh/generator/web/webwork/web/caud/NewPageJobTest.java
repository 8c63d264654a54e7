package cn.zh.generator.web.webwork.web.caud;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;

import freemarker.template.Configuration;
import freemarker.template.Template;

/**
 * Job 24: the sample new page.
 */
public class NewPageJobTest extends GeneratorTestSupport {
	@Test
	public void samplePageIsWritten() throws Exception {
		run("/web/caud/newPage", "doCreate");
		String page = read(new File(src, "ftl/newpage.ftl"));
		new Template("x", new StringReader(page), new Configuration(Configuration.VERSION_2_3_32));
		assertTrue(page, page.contains("<title>sampleuser</title>"));
	}
}
