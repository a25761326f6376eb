package com.common.view
