/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.rentadex.refactor.lxbase.audiobars;

public final class AudioBarsMarker {
}
