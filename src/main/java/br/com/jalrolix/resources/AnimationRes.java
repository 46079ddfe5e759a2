package br.com.jalrolix.resources;

public final class AnimationRes extends AnimationResourceIds {
}
