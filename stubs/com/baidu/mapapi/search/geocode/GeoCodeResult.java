// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), which no registry serves: a service stand-in.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
