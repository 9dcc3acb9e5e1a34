/*
 * Empty implementation of ChunkHolderSource, passed as the reporting callback.
 */
package com.base.subscribe

import app.report.ChunkHolderSource

class FunReportCallback : ChunkHolderSource
