package com.gardatec.maps.presentation.viewmodel
