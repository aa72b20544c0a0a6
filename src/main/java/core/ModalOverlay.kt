package core

/** An overlay that takes the whole home screen: while it is on top, the home button does not open search. */
interface ModalOverlay
