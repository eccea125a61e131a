package com.gardatec.dortavio.viewmodel.setting_new
