package com.tpd.inform.oiu.utils;

/**
 * STAND-IN for the array API's 64-bit WWN (com.tpd.inform, served by no registry): only the type
 * of HostInArrayWrapperV1's port WWNs, which nothing here fills.
 */
public class WWN64 {
}
