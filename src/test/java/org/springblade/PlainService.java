package org.springblade;

/** Not a client: the scan must leave it out. */
public interface PlainService {
}
