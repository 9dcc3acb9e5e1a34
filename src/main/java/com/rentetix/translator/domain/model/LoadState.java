/*
 * The four load states: not started, loading, failed and succeeded.
 */
package com.rentetix.translator.domain.model;

public enum LoadState {
    NO_START_LOAD,
    LOAD_ING,
    LOAD_FAIL,
    LOAD_SUC
}
