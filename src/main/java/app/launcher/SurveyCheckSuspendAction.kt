package app.launcher

suspend fun checkSurvey(repository: AppSelectionViewModel) { (repository.filter as ItemRepository).checkSurvey(8, DialogActionHandler(12, repository)) }
