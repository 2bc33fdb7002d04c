package com.solsarix.yanjie.bean;

/**
 * Reply of an old-api endpoint declared in net/ApiService; no screen in the build reads it.
 */
public class Configuration {
}
