package com.rentadex.refactor.lxui.main.study

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The pad's web test container: the phone container on the pad route.
 */
@Route(path = "/exam/pad/PadExamActivity")
class PadExamActivity : ExamActivity()
