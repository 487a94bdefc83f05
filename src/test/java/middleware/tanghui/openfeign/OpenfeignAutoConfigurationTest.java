/*
 * Starts the example application with different sc.openfeign properties and checks which client
 * interfaces the AbstractLocalProcess bean holds.
 */
package middleware.tanghui.openfeign;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springblade.UserClient;
import org.springblade.sub.OrderClient;
import org.springframework.context.ConfigurableApplicationContext;

class OpenfeignAutoConfigurationTest {

	private static List<Object> clients(ConfigurableApplicationContext context) {
		// Copying into List<Object> lets AssertJ compare against plain Class values.
		return new ArrayList<>(context.getBean(AbstractLocalProcess.class).getFeignClientClasses());
	}

	@Test
	void registersEveryFeignClientUnderTheDefaultPackage() {
		try (ConfigurableApplicationContext context = ExampleApplication.start("--sc.openfeign.enable=true")) {
			// Without a package property both org.springblade and its subpackage are scanned;
			// PlainService stays out.
			assertThat(clients(context)).containsExactlyInAnyOrder(UserClient.class, OrderClient.class);
		}
	}

	@Test
	void scansOnlyTheConfiguredPackage() {
		try (ConfigurableApplicationContext context = ExampleApplication.start("--sc.openfeign.enable=true",
				"--sc.openfeign.feign-client-package=org.springblade.sub")) {
			// Narrowing to org.springblade.sub drops UserClient from the parent package.
			assertThat(clients(context)).containsExactly(OrderClient.class);
		}
	}

	@Test
	void loadsNothingUnlessEnabled() {
		// Runs with the property absent, then set to false.
		for (String[] args : new String[][] { {}, { "--sc.openfeign.enable=false" } }) {
			try (ConfigurableApplicationContext context = ExampleApplication.start(args)) {
				assertThat(context.getBeansOfType(AbstractLocalProcess.class)).isEmpty();
			}
		}
	}
}
