package com.rentadex.refactor.lxbase.widget
