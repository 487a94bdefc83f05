/*
 * Abstract holder of the OpenFeign configuration; subclasses return the client interfaces they
 * keep and decide how each new interface is registered.
 */
package middleware.tanghui.openfeign;

import java.util.List;

import middleware.tanghui.openfeign.config.OpenFeignConfiguration;

/**
 * Holds the @FeignClient interfaces that OpenfeignAutoConfiguration finds; subclasses decide how.
 */
public abstract class AbstractLocalProcess {

	/**
	 * Set once in the constructor and shared by every subclass.
	 */
	protected final OpenFeignConfiguration configuration;

	public AbstractLocalProcess(OpenFeignConfiguration configuration) {
		this.configuration = configuration;
	}

	protected abstract List<Class<Object>> getFeignClientClasses();

	protected abstract void registerFeignClientClass(Class<?> clazz);
}
