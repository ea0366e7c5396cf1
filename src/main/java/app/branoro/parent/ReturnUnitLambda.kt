/*
 * A no-op function object that takes no arguments and returns Unit.
 */
package app.branoro.parent

object ReturnUnitLambda: Function0<Unit> {
    override fun invoke() {}
}
