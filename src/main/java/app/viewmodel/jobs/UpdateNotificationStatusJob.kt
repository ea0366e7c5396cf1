package app.viewmodel.jobs

class UpdateNotificationStatusJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // Saves the face currently in clockFaceLiveData (ClockFaceDao.insert writes it with INSERT
        // OR REPLACE); does nothing when it is null.
        viewModel.clockFaceLiveData.value?.let { viewModel.clockFaceLayoutDao.insert(it) }
    }
}
