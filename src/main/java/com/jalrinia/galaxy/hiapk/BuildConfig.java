package com.jalrinia.galaxy.hiapk;

public final class BuildConfig {
}
