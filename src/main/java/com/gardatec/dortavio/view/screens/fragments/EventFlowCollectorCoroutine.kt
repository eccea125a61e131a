/*
 * Collects the view model's event flow into EditDriverNameEventCollector, suspending while
 * collection runs.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun EventFlowCollectorCoroutine(fragment: EditDriverNameFragment) =
    fragment.getViewModel().getEventFlow().collect(EditDriverNameEventCollector(fragment))
