/*
 * Wraps an ArrayList of NodeWrapper items, which is empty by default.
 */
package com.rentetix.translator.domain.model

import java.util.ArrayList

data class AnalyzeSourceResult(val nodes: ArrayList<NodeWrapper> = ArrayList())
