package com.belleren.login.presenter.signup
