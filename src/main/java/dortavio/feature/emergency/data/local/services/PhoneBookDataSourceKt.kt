package dortavio.feature.emergency.data.local.services
