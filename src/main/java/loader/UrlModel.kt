package loader

/** A model addressed by url. */
class UrlModel
