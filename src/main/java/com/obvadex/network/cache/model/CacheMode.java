package com.obvadex.network.cache.model;

public enum CacheMode {
    /** Always asks the server; nothing is kept. */
    NO_CACHE,
    /** Answers from the kept copy first (if any), then from the server when its answer differs. */
    CACHEANDREMOTEDISTINCT
}
