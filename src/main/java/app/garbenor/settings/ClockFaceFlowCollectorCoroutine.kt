/*
 * Collects launcher lists, storing each before calling both attach methods.
 */
package app.garbenor.settings

suspend fun collectClockFaceFlow(provider: ZFlip5ClockFaceProvider) {
  provider.viewModel.allAppLaunchers.collect {
    provider.appList = it
    provider.attachAppLauncher()
    provider.attachMiniAppLauncher()
  }
}
