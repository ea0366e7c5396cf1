package app.notification.ui

// Lambda de mapeo: convierte un número a float.
object NumberToFloatMapper : kotlin.jvm.functions.Function1<Any?, Float> {
    override fun invoke(changed: Any?): Float {
        // A null or non-Number argument throws. Large longs lose precision: 16777217 becomes
        // 16777216.0f.
        return (changed as Number).toFloat()
    }
}
