/*
 * Callback that takes an integer and ignores it, doing nothing.
 */
package app.branoro.parent

val ZFlip5IntCallback: (Int) -> Unit =
    {

    }
