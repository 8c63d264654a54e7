/*
 * Runs the new-page action with no parameters. It checks that ftl/newpage.ftl parses as a
 * FreeMarker template and contains the sample title.
 */
package cn.zh.generator.web.webwork.web.caud;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cn.zh.generator.GeneratorTestSupport;

/**
 * Job 24: the sample new page.
 */
public class NewPageJobTest extends GeneratorTestSupport {
	@Test
	public void samplePageIsWritten() throws Exception {
		run("/web/caud/newPage", "doCreate");
		// readPage fails the test if FreeMarker cannot parse the page.
		String page = readPage(new File(src, "ftl/newpage.ftl"));
		assertTrue(page, page.contains("<title>sampleuser</title>"));
	}
}
