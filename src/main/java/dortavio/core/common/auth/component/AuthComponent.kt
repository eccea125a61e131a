package dortavio.core.common.auth.component

/**
 * Component of the signed-in user's graph; entry points installed in it are read from the
 * component that AuthUserComponentManager holds.
 */
interface AuthComponent
