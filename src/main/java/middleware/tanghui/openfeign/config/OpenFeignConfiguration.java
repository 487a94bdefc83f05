/*
 * Binds the sc.openfeign properties: the enable switch, a mode value and the base package for the
 * client scan.
 */
package middleware.tanghui.openfeign.config;

import lombok.Data;
import middleware.tanghui.openfeign.OpenFeignModel;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "sc.openfeign")
@Data
public class OpenFeignConfiguration{

	private boolean enable;
	
	private OpenFeignModel model;
	
	/**
	 * Used as the scan base package when no value is configured.
	 */
	private String feignClientPackage="org.springblade.";
}
