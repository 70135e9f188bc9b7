// Stand-in for RxHttp (rxhttp.wrapper.cahce, the library's own spelling): how a request uses the cache.
package rxhttp.wrapper.cahce;

/**
 * Only three of RxHttp's cache modes are declared here; ONLY_CACHE and NETWORK_SUCCESS_WRITE_CACHE
 * are absent.
 */
public enum CacheMode {
    /** Network only; nothing is read from or written to the cache. */
    ONLY_NETWORK,
    /** A valid cached answer is used; otherwise the network, whose answer is cached. */
    READ_CACHE_FAILED_REQUEST_NETWORK,
    /** The network first (its answer is cached); on a network failure a valid cached answer. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
