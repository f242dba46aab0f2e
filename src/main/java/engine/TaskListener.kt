package engine

/** Hears an engine job's end (Glide keeps EngineJobListener and ResourceListener package-private). */
interface TaskListener
