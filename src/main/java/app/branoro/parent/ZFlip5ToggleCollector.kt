/*
 * Resyncs the host's toggle with the stored clock face's enabled flag on every index emission; the
 * emitted value is ignored, and nothing happens before a face is stored.
 */
package app.branoro.parent

import kotlinx.coroutines.flow.FlowCollector

class ZFlip5ToggleCollector(private val host: ZFlip5ParentContainerFragment): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        host.clockFace?.let {
            host.binding?.toggle?.isChecked = it.isEnabled
        }
    }

}
