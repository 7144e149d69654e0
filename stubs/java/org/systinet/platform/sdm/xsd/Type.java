/*
 * Stand-in for the repository platform's legacy schedule selector type.
 */
package org.systinet.platform.sdm.xsd;

public enum Type {
    daily, hourly, interval, monthly, none, weekly, yearly
}
