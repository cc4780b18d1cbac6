// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
