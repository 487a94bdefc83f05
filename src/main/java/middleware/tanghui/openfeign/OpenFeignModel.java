package middleware.tanghui.openfeign;

/**
 * openfeign对外提供的 两种模式
 *
 */
public enum OpenFeignModel {
	/**
	 * Values are bound from sc.openfeign.model by their constant name.
	 */
	SIMPLE, //需要手动扫包
	AUTOMATIC //spring-boot-starter-openfeign自动扫包
}
