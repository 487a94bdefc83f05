/*
 * Shared starting point for running by hand and for the tests, which pass property arguments such
 * as --sc.openfeign.enable=true.
 */
package middleware.tanghui.openfeign;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example host: starts without a web server and prints what the AbstractLocalProcess bean holds.
 */
@EnableAutoConfiguration
public class ExampleApplication {

	static ConfigurableApplicationContext start(String... args) {
		return new SpringApplicationBuilder(ExampleApplication.class).web(WebApplicationType.NONE).run(args);
	}

	public static void main(String[] args) {
		// Try-with-resources closes the context after printing, so the run ends.
		try (ConfigurableApplicationContext context = start(args)) {
			// getIfAvailable gives null instead of throwing when no such bean exists, as when the
			// feature is not enabled.
			AbstractLocalProcess process = context.getBeanProvider(AbstractLocalProcess.class).getIfAvailable();
			System.out.println(process == null ? "No AbstractLocalProcess bean"
					: "Feign clients: " + process.getFeignClientClasses());
		}
	}
}
