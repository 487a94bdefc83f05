/*
 * Finds Feign client interfaces under a configured package and registers each resolved class with
 * a SimpleProcess, which is also published as a bean. None of this is loaded unless FeignClient is
 * on the classpath and sc.openfeign.enable is "true". Spring's lifecycle sets the order: the
 * configuration field and the Aware setters are filled first, then init builds the process, then
 * afterPropertiesSet scans and registers.
 */
package middleware.tanghui.openfeign;

import java.util.Set;

import javax.annotation.PostConstruct;

import middleware.tanghui.openfeign.config.OpenFeignConfiguration;
import middleware.tanghui.openfeign.process.SimpleProcess;
import middleware.tanghui.openfeign.scanner.FeignClientScanningCandidateComponentProvider;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.ClassUtils;

@Configuration
@ConditionalOnClass(FeignClient.class)
@EnableConfigurationProperties(OpenFeignConfiguration.class)
@ConditionalOnProperty(prefix = "sc.openfeign",name = "enable",havingValue = "true")
public class OpenfeignAutoConfiguration implements InitializingBean,EnvironmentAware,ResourceLoaderAware{

	private Environment environment;
	private ResourceLoader resourceLoader;
	/**
	 * Created in init and filled in afterPropertiesSet, and the same instance is returned as the
	 * bean.
	 */
	private AbstractLocalProcess process;
	
	@Autowired
	private OpenFeignConfiguration configuration;

	/**
	 * Runs after field injection, so configuration is set, and before afterPropertiesSet, which
	 * needs process to be non-null.
	 */
	@PostConstruct
	public void init(){
		process = new SimpleProcess(configuration); 
	}
	@Bean
	public AbstractLocalProcess getProcess(){
		return process;
	}
	@Override
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}
	
	@Override
	public void setResourceLoader(ResourceLoader resourceLoader) {
		this.resourceLoader = resourceLoader;
		
	}
	@Override
	public void afterPropertiesSet() throws Exception {
		// Uses the environment and resource loader that Spring supplied through the Aware setters
		// before this callback.
		ClassPathScanningCandidateComponentProvider scanner = new FeignClientScanningCandidateComponentProvider(environment, resourceLoader);	
		Set<BeanDefinition> candidateComponents = scanner.findCandidateComponents(configuration.getFeignClientPackage());
		for(BeanDefinition feignDefinition : candidateComponents){
			// The thread's context class loader resolves each name; if a class cannot be loaded,
			// resolveClassName throws and startup fails.
			process.registerFeignClientClass(ClassUtils.resolveClassName(feignDefinition.getBeanClassName(), Thread.currentThread().getContextClassLoader()));
		}
	}
}
