/*
 * Test client in the base package that the default scan must find.
 */
package org.springblade;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient("user")
public interface UserClient {
}
