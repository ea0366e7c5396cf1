package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

/**
 * Looks up view models in a [ViewModelStore] and creates missing ones with the given
 * [ViewModelProvider.Factory].
 */
internal class ViewModelLookup(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
) {
    private val extras: CreationExtras
    private val factory: ViewModelProvider.Factory
    private val store: ViewModelStore

    init {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val viewModel: ViewModel? = store.get(key)

        // A missing model, or one of another class, falls through and is replaced under the same
        // key.
        if (modelClass.isInstance(viewModel)) {
            // A reused model goes through onRequery before it is returned.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                // isInstance does not smart-cast, so the non-null assertion is needed here.
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST") val output: T = viewModel as T
            return output
        }

        val newExtras = MutableCreationExtras(extras)
        newExtras.set<String>(ViewModelProvider.VIEW_MODEL_KEY, key)

        var newViewModel: T
        try {
            newViewModel = factory.create(modelClass, newExtras)
        } catch (e: AbstractMethodError) {
            newViewModel = factory.create(modelClass, CreationExtras.Empty)
        }

        // Replaces any previous view model under this key and clears the old one.
        store.put(key, newViewModel)

        return newViewModel
    }
}
