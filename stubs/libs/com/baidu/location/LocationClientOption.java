/*
 * Stand-in for the Baidu location SDK's client options (com.baidu.location, not served).
 */
package com.baidu.location;

public class LocationClientOption {
}
