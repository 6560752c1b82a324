// Stands in for the navigation SDK's route downloader (only named as a type).
package com.didi.navi.outer.json;

public class RouteDownloader {
}
