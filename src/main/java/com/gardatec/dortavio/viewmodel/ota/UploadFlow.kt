package com.gardatec.dortavio.viewmodel.ota

import app.tcp.TcpOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upload states of a TCP firmware upload: each outcome of [source] is mapped by
 * MappingFlowCollector.
 */
class UploadFlow(
    private val source: Flow<TcpOutcome>,
    private val repository: OtaRepositoryImpl
) : Flow<UploadState> {

    override suspend fun collect(collector: FlowCollector<UploadState>) {
        source.collect(MappingFlowCollector(collector, repository))
    }
}
