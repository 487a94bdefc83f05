/*
 * Test client in a subpackage, used for nested and narrowed scans.
 */
package org.springblade.sub;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient("order")
public interface OrderClient {
}
