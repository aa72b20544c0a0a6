package app.launcher

/** The welcome offer of new users (WelcomeOfferUseCaseImpl). */
interface WelcomeOfferUseCase
