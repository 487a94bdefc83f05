/*
 * Classpath scanner that turns @FeignClient interfaces into bean definitions.
 */
package middleware.tanghui.openfeign.scanner;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * Finds only the interfaces that carry @FeignClient, subpackages included.
 */
public class FeignClientScanningCandidateComponentProvider extends ClassPathScanningCandidateComponentProvider {

	public FeignClientScanningCandidateComponentProvider(Environment environment, ResourceLoader resourceLoader) {
		// Passing false turns off the default @Component filters, so only the filter added below
		// decides what matches.
		super(false, environment);
		setResourceLoader(resourceLoader);
		addIncludeFilter(new AnnotationTypeFilter(FeignClient.class));
	}

	@Override
	protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
		AnnotationMetadata metadata = beanDefinition.getMetadata();
		// Replaces the default check, which needs a concrete class and would drop every interface;
		// annotation types also report as interfaces, hence the second test.
		return metadata.isInterface() && !metadata.isAnnotation();
	}
}
