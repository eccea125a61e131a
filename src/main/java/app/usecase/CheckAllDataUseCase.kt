package app.usecase

/**
 * The start-up data check a car session runs before its map; AutoSessionController is the
 * implementation the car service is given, and callers cast to it for start/stop.
 */
interface CheckAllDataUseCase
