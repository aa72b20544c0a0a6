package app.launcher

import kotlinx.coroutines.delay

private suspend fun ThemeState.delayedUpdateFun() {
    delay(150)
    walkingAnimation = false
    spriteGrid.animationState = 2
    refresh(model.sheetData)
}
