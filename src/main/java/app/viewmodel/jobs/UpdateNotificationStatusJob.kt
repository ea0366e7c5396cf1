package app.viewmodel.jobs

class UpdateNotificationStatusJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // Deletes the layout currently in clockFaceLiveData; does nothing when it is null.
        viewModel.clockFaceLiveData.value?.let { viewModel.clockFaceLayoutDao.delete(it) }
    }
}
