/*
 * Starts the honor hall activity with Anko, and does nothing when the fragment has no context.
 */
package com.task.pad

import org.jetbrains.anko.startActivity

fun PadLXTaskFragment.openHonorHall() {
    this.context?.startActivity<PadHonorHallActivity>()
}
