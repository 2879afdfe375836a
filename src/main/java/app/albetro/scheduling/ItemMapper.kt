package app.albetro.scheduling
